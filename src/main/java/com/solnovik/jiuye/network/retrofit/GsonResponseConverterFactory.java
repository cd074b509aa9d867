/*
 * Supplies Retrofit with a response converter that parses bodies through Gson after adjusting one
 * empty-data pattern. For request bodies it returns null, which in Retrofit means the next
 * registered converter factory is asked instead. Each responseBodyConverter call and each
 * conversion stores the adapter for the current type in responseAdapter, so the field holds
 * whichever type was handled last.
 */
package com.solnovik.jiuye.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.solnovik.jiuye.util.AppConfig;

import java.io.IOException;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonResponseConverterFactory extends Converter.Factory {
    // 设置日志TAG
    private static final String TAG = "debug";
    private TypeAdapter<?> responseAdapter;
    private final Gson gson;

    private GsonResponseConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }


    /**
     * Uses the app-wide Gson from AppConfig.INSTANCE; create(Gson) accepts another instance, and
     * the constructor rejects null.
     */
    public static GsonResponseConverterFactory create() {
        return create(AppConfig.INSTANCE.getGson());
    }

    //实际请求时的数据处理
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations, Retrofit retrofit) {
        gson.getAdapter(TypeToken.get(type));
        return null;
    }

    //响应数据处理
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                  Retrofit retrofit) {
        responseAdapter = gson.getAdapter(TypeToken.get(type));
        return new BodyConverter<>(gson, type);
    }

    public static GsonResponseConverterFactory create(Gson gson) {
        return new GsonResponseConverterFactory(gson);
    }


    /**
     * 网络请求的结果由自定义的BodyConverter转换，根据类型适配器用JsonReader解析成对象；
     * 当state为0且data为空数组时，先把data替换为null
     */
    private class BodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        BodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String result = value.string();
            // Matching is on exact text including spacing: {"state": 0, "data": []} becomes
            // {"state": 0, "data": null}, while {"state":0,"data":[]} is parsed unchanged.
            if (result.contains("\"state\": 0") && result.contains(" \"data\": []")) {
                result = result.replace(" \"data\": []", " \"data\": null");
            }
            StringReader stringReader = new StringReader(result);
            JsonReader jsonReader = gson.newJsonReader(stringReader);
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            responseAdapter = adapter;
            try {
                // The finally closes the response body whether parsing succeeds or throws; JSON
                // whose shape does not fit the target type surfaces as an exception from read.
                return (T) adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }
}
