/*
 * An ImageButton that keeps background tint and image tint in two helpers, each loaded from the
 * XML attributes in the constructor. Image and background setters forward to the matching helper
 * after the platform call, so tint is reapplied to the new drawable, and drawableStateChanged
 * reapplies both. The image tint list and mode live in a ResultHolder created on first set, and
 * hasLevelSet decides whether a new drawable keeps its own level.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;

public final class TintableImageButton extends ImageButton {
    public final BackgroundTintHelper backgroundHelper;
    public boolean hasLevelSet = false;
    public final ImageTintHelper imageHelper;

    public TintableImageButton(Context context, AttributeSet attrs, int defStyle) {
        // The preparation goes through a static call inside the super arguments because Java
        // allows no statement before the super call in a constructor.
        super(preparedContext(context), attrs, defStyle);
        TintHelper.checkTheme(this, getContext());
        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyle);
        imageHelper = new ImageTintHelper(this);
        imageHelper.loadFromAttributes(attrs, defStyle);
    }

    // Runs the context preparation before the super constructor; the context itself is passed on unchanged
    private static Context preparedContext(Context context) {
        ResourceCompat.prepareContext(context);
        return context;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // While the super constructor runs, the final helper fields are still null. Overrides it
        // calls would fail without these checks.
        if (backgroundHelper != null) {
            backgroundHelper.applyTint();
        }
        if (imageHelper != null) {
            imageHelper.applyImageTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        if (backgroundHelper != null) {
            return backgroundHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        if (backgroundHelper != null) {
            return backgroundHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    public ColorStateList getSupportImageTintList() {
        // Returns null when there is no helper or no ResultHolder yet, which is the case until one
        // of the image tint setters creates it.
        ResultHolder lr = (imageHelper != null) ? (ResultHolder) imageHelper.tintInfo : null;
        return (lr != null) ? (ColorStateList) lr.firstValue : null;
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        ResultHolder lr = (imageHelper != null) ? (ResultHolder) imageHelper.tintInfo : null;
        return (lr != null) ? (PorterDuff.Mode) lr.secondValue : null;
    }

    @Override
    public final boolean hasOverlappingRendering() {
        Drawable bg = ((ImageView) imageHelper.view).getBackground();
        return (bg instanceof RippleDrawable) ? false : super.hasOverlappingRendering();
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        if (backgroundHelper != null) {
            // A drawable set directly tells the helper the background was replaced.
            // setBackgroundResource instead passes the new id on.
            backgroundHelper.reset();
        }
    }

    @Override
    public void setBackgroundResource(int res) {
        super.setBackgroundResource(res);
        if (backgroundHelper != null) {
            backgroundHelper.setResourceId(res);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (imageHelper != null) {
            imageHelper.applyImageTint();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The incoming drawable's level is captured before super replaces the image. After
        // tinting, it is copied onto the shown drawable: a drawable at level 3 stays at 3. Once
        // setImageLevel has run, hasLevelSet blocks both steps and the level is left alone.
        if (imageHelper != null && drawable != null && !hasLevelSet) {
            imageHelper.level = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        if (imageHelper != null) {
            imageHelper.applyImageTint();
            if (!hasLevelSet) {
                ImageView view = (ImageView) imageHelper.view;
                if (view.getDrawable() != null) {
                    view.getDrawable().setLevel(imageHelper.level);
                }
            }
        }
    }

    @Override
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        // In this class the flag is never set back to false, so every later drawable keeps the
        // view's level instead of its own.
        hasLevelSet = true;
    }

    @Override
    public void setImageResource(int res) {
        // Unlike the other setters, this skips super and the null checks. It loads the drawable
        // itself, runs DrawableUtils.b on it, and sets it through the helper's view, so res 0
        // clears the image.
        ImageTintHelper helper = imageHelper;
        ImageView view = (ImageView) helper.view;
        if (res != 0) {
            Drawable d = CoroutineLauncher.getDrawable(view.getContext(), res);
            if (d != null) {
                DrawableUtils.b(d);
            }
            view.setImageDrawable(d);
        } else {
            view.setImageDrawable(null);
        }
        helper.applyImageTint();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (imageHelper != null) {
            imageHelper.applyImageTint();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tintList) {
        if (backgroundHelper != null) {
            // The background setters delegate to backgroundHelper's setImageTintList and
            // setImageTintMode; their tint state is kept there, not in a ResultHolder.
            backgroundHelper.setImageTintList(tintList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setImageTintMode(tintMode);
        }
    }

    public void setSupportImageTintList(ColorStateList tintList) {
        if (imageHelper != null) {
            ResultHolder lr = (ResultHolder) imageHelper.tintInfo;
            if (lr == null) {
                lr = new ResultHolder();
                imageHelper.tintInfo = lr;
            }
            // Setting the list raises secondFlag, while the mode setter below raises firstFlag.
            // Keep that pairing when changing either setter.
            lr.firstValue = tintList;
            lr.secondFlag = true;
            imageHelper.applyImageTint();
        }
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (imageHelper != null) {
            ResultHolder lr = (ResultHolder) imageHelper.tintInfo;
            if (lr == null) {
                lr = new ResultHolder();
                imageHelper.tintInfo = lr;
            }
            lr.secondValue = tintMode;
            lr.firstFlag = true;
            imageHelper.applyImageTint();
        }
    }
}
