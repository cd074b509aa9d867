/*
 * Collects OkHttp multipart parts in call order through chained calls, for a caller to pass on as
 * a list.
 */
package com.solnovik.jiuye.widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBodyBuilder {

    private List<MultipartBody.Part> parts = new ArrayList<>();

    private MultipartBodyBuilder(){}

    public static MultipartBodyBuilder create(){
        return new MultipartBodyBuilder();
    }

    // 普通键值对的part
    public MultipartBodyBuilder addFormField(String name, String value){
        MultipartBody.Part part = MultipartBody.Part.createFormData(name, value);
        parts.add(part);

        return this;
    }

    // 图片类型的part
    public MultipartBodyBuilder addImagePart(final String name, final String fileName, final File file){

        // Every file is sent with the image/png media type, whatever its actual format.
        MultipartBody.Part part = MultipartBody.Part.createFormData(name,fileName,
                RequestBody.create(MediaType.parse("image/png"),file));
        parts.add(part);

        return this;
    }

    public List<MultipartBody.Part> getParts() {
        // Returns the builder's own list, so later additions show up in it.
        return parts;
    }
}
