package com.solnovik.jiuye.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blur(Context context, Bitmap bitmap, int blurRadius) throws RSRuntimeException {

        Bitmap outBitmap;

        try {
            // The blur result is written back into the input bitmap
            outBitmap = bitmap;

            //Instantiate a new Renderscript
            RenderScript rs = RenderScript.create(context);

            //Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            Allocation allIn = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation allOut = Allocation.createTyped(rs, allIn.getType());

            //Set the radius of the blur
            blurScript.setRadius(blurRadius);

            //Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);

            //Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(outBitmap);

            //After finishing everything, we destroy the Renderscript.
            rs.destroy();

        } catch (RSRuntimeException exception) {
            outBitmap = FastBlur.blur(bitmap, blurRadius, true);
        }
        return outBitmap;
    }
}
