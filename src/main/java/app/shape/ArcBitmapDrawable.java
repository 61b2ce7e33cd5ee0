/*
 * Paints a bitmap through a half-oval shape as a Drawable. Both constructors end up with a bitmap
 * and a scale, and the Drawable form first renders its source at intrinsic size. setAlpha and
 * setColorFilter change the single Paint that draw() reuses, so their effect shows on the next
 * draw.
 */
package app.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class ArcBitmapDrawable extends Drawable {

    public final Bitmap bitmap;
    public final float scale;
    public final Paint paint;
    public final Path path;

    public ArcBitmapDrawable(Bitmap bitmap, float scale) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    public ArcBitmapDrawable(Drawable drawable, float scale) {
        this(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null), scale);
    }

    // Fills the lower half of an oval centred on the top edge, wider than the bounds, with the bitmap.
    @Override
    public void draw(final Canvas canvas) {
        // A new shader is made on each draw. With no local matrix it places the bitmap at canvas
        // (0,0) at its own size, and CLAMP repeats the edge pixels past the bitmap's right and
        // bottom.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.FILL);
        // Keeps the alpha stored by setAlpha in the top byte and puts blue in the low 24 bits. For
        // example, alpha 128 gives 0x800000FF.
        paint.setColor((paint.getAlpha() << 24) | (Color.BLUE & 0x00FFFFFF));

        path.reset();

        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // scale must be non-zero. With bounds of 100x40 and a scale of 2, v is 50 and the oval is
        // (-50,-40,150,40), so the drawn half spans y 0 to 40 and reaches 50 past each side.
        float v = width / scale;
        float left = -v;
        float top = -height;
        float right = v + width;
        float bottom = height;

        // A sweep from 0 to 180 runs clockwise from the right end, which on the y-down canvas is
        // the lower half. useCenter true closes the shape along the top edge.
        canvas.drawArc(new RectF(left, top, right, bottom), 0, 180, true, paint);

    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

}
