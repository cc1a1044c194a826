/*
 * Turns image requests into bitmaps by trying two icon sources before the base loader. A URI that
 * AdTypeUtils marks as a system icon is served from a bundled mipmap or a system resource URI. A
 * URI marked as an app icon is decoded from a URI built from its package name. Each step returns
 * null when it cannot serve the request, so loadBitmap falls through to the next one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lorvaria.cleaner.R;

import java.io.IOException;

public class IconBitmapLoader extends BaseImageLoader {

    /**
     * Type keys compared with the value AdTypeUtils extracts from a system-icon URI; each of the
     * six maps to one bundled mipmap.
     */
    public static final String TYPE_WIFI = StringResources.get("");
    public static final String TYPE_BLUETOOTH = StringResources.get("");
    public static final String TYPE_CALLING = StringResources.get("");
    public static final String TYPE_DATA = StringResources.get("");
    public static final String TYPE_SETTING = StringResources.get("");
    public static final String TYPE_INSTALL = StringResources.get("");

    /**
     * Public and mutable; when it is null, both icon paths return null and every request goes to
     * the base loader.
     */
    public Context context;

    public IconBitmapLoader(boolean hardwareAccelerationEnabled, Context context) {
        super(hardwareAccelerationEnabled);
        this.context = context;
    }

    public final Bitmap loadSystemIcon(ImageRequest request) {
        if (context == null || request == null) {
            return null;
        }
        String iconUrl = request.getUri();
        if (iconUrl == null || TextUtils.isEmpty(iconUrl)) {
            return null;
        }

        // A URI not recognised as a system icon, or one with an empty type, yields null rather
        // than an error.
        if (AdTypeUtils.isSystemIcon(iconUrl)) {
            String iconType = AdTypeUtils.getSystemIconType(iconUrl);
            if (iconType != null && !TextUtils.isEmpty(iconType)) {
                if (iconType.equals(TYPE_WIFI)) {
                    return BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_wifi);
                } else if (iconType.equals(TYPE_CALLING)) {
                    return BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_calling);
                } else if (iconType.equals(TYPE_DATA)) {
                    return BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_data);
                } else if (iconType.equals(TYPE_BLUETOOTH)) {
                    return BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_bluetooth);
                } else if (iconType.equals(TYPE_SETTING)) {
                    return BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_setting);
                } else if (iconType.equals(TYPE_INSTALL)) {
                    return BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_install);
                }
                // A type matching none of the six keys is not rejected: it is decoded from a
                // resource URI built for that type.
                return BitmapDecoder.decode(ResourceUriBuilder.buildSystemUri(context, iconType));
            }
        }
        return null;
    }

    public final Bitmap loadAppIcon(ImageRequest request) {
        if (context == null || request == null) {
            return null;
        }
        String iconUrl = request.getUri();
        if (iconUrl == null || TextUtils.isEmpty(iconUrl)) {
            return null;
        }

        // Only app-icon URIs with a non-empty package name reach the decoder.
        if (AdTypeUtils.isAppIcon(iconUrl)) {
            String packageName = AdTypeUtils.getAppPackage(iconUrl);
            if (packageName != null && !TextUtils.isEmpty(packageName)) {
                return BitmapDecoder.decode(ResourceUriBuilder.buildAppUri(context, packageName));
            }
        }
        return null;
    }

    /**
     * A request is tried as a system icon, then as an app icon, and only then by the base loader,
     * the only step here that can throw IOException.
     */
    @Override
    public Bitmap loadBitmap(ImageRequest imageRequest) throws IOException {
        Bitmap bitmap = loadSystemIcon(imageRequest);
        if (bitmap == null) {
            bitmap = loadAppIcon(imageRequest);
        }
        if (bitmap == null) {
            bitmap = super.loadBitmap(imageRequest);
        }
        return bitmap;
    }
}
