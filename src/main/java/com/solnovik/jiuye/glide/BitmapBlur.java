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
        RenderScript rs = null;
        ScriptIntrinsicBlur blurScript = null;
        Allocation allIn = null;
        Allocation allOut = null;

        try {
            // The blur result is written back into the input bitmap
            outBitmap = bitmap;

            //Instantiate a new Renderscript
            rs = RenderScript.create(context);

            //Create an Intrinsic Blur Script using the Renderscript
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            allIn = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            allOut = Allocation.createTyped(rs, allIn.getType());

            //Set the radius of the blur
            blurScript.setRadius(blurRadius);

            //Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);

            //Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(outBitmap);

        } catch (RSRuntimeException exception) {
            outBitmap = FastBlur.blur(bitmap, blurRadius, true);
        } finally {
            //After finishing everything, we destroy the Renderscript.
            if (allOut != null) allOut.destroy();
            if (allIn != null) allIn.destroy();
            if (blurScript != null) blurScript.destroy();
            if (rs != null) rs.destroy();
        }
        return outBitmap;
    }
}
