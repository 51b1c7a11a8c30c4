package app.launcher;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A {@link BitmapCache} that keeps nothing itself and hands each bitmap to a {@link BitmapStore}
 * together with its allocation size.
 */
public final class BitmapResultDelegate implements BitmapCache {

  public final BitmapStore delegate;

  public BitmapResultDelegate(BitmapStore delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onProgress(int progress) {
    // no-op
  }

  @Override
  public void deliverBitmap(ImageCache.Key result, Bitmap bitmap, Map<String, ? extends Object> meta) {
    // The allocation size is measured here and passed to the store with the bitmap.
    int byteCount = ListFactory.allocationByteCount(bitmap);
    delegate.storeBitmap(result, bitmap, meta, byteCount);
  }

  @Override
  public ImageCache.Entry getResult(ImageCache.Key result) {
    // Nothing is kept here, so every lookup misses.
    return null;
  }
}
