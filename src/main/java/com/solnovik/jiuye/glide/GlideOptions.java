package com.solnovik.jiuye.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that Glide 4.11's annotation processor generates beside {@link GlideRequests} for this app's
 * GlideApp module (no extensions); only the member that GlideRequests uses (the default constructor).
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
