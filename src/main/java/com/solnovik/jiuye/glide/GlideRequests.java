package com.solnovik.jiuye.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void c(@NonNull RequestOptions options) {
    if (options instanceof GlideOptions) {
      super.c(options);
    } else {
      super.c(new GlideOptions().a(options));
    }
  }

  @NonNull
  @Override
  public GlideRequests a(RequestListener<Object> listener) {
    return (GlideRequests) super.a(listener);
  }

  @NonNull
  @Override
  public synchronized GlideRequests b(@NonNull RequestOptions options) {
    return (GlideRequests) super.b(options);
  }

  @NonNull
  @Override
  public synchronized GlideRequests a(@NonNull RequestOptions options) {
    return (GlideRequests) super.a(options);
  }

  @CheckResult
  @Override
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Bitmap> b() {
    return (GlideRequest<Bitmap>) super.b();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> c() {
    return (GlideRequest<Drawable>) super.c();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> d() {
    return (GlideRequest<File>) super.d();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<GifDrawable> e() {
    return (GlideRequest<GifDrawable>) super.e();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> f() {
    return (GlideRequest<File>) super.f();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> a(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.a(bitmap);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> a(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.a(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> a(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.a(uri);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> a(@Nullable File file) {
    return (GlideRequest<Drawable>) super.a(file);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> a(@DrawableRes @Nullable @RawRes Integer resourceId) {
      return (GlideRequest<Drawable>) super.a(resourceId);
  }

  @SuppressWarnings("deprecation")
  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> a(@Nullable URL url) {
      return (GlideRequest<Drawable>) super.a(url);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> a(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.a(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> a(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.a(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> b(@Nullable Object model) {
    return (GlideRequest<File>) super.b(model);
  }
}
