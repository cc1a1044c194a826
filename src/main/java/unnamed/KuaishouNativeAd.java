/*
 * Adapts a KsNativeAd to the NativeAd base by mapping its text, icon, images and button label onto
 * the base getters. It forwards the SDK's show and click callbacks as notifyAdShow and
 * notifyAdClick. Views are bound through the list-based doRegister, and the single-view overload
 * forwards to it only when reflection finds no such method declared on NativeAd.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.kuaishoucore.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAd extends NativeAd<KsNativeAd> {

    public KuaishouNativeAd(KsNativeAd ksNativeAd, IAdListener destroyListener) {
        super(ksNativeAd, destroyListener);
    }


    @Override
    public String getTitle() {
        return mNativeAdObj.getAppName();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getAdDescription();
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getAdSource();
    }

    @Override
    public String getSourceType() {
        return StringResources.get("");
    }

    @Override
    public View getAdvancedView() {
        // A fresh config is built on each call, and it asks for the video view with sound
        // disabled.
        KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
        playConfig.setVideoSoundEnable(false);
        return mNativeAdObj.getVideoView(AdScene.getScene(), playConfig);
    }


    @Override
    public String getIconUrl() {
        return mNativeAdObj.getAppIconUrl();
    }

    @Override
    public int getAdTag() {
        return R.drawable.sceneadsdk_kuaishow_ks_ad_tag;
    }

    @Override
    public String getBtnText() {

        String buttonText = mNativeAdObj.getActionDescription();
        // TextUtils.isEmpty also covers a null description, so a missing action text falls back to
        // a string from StringResources.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringResources.get("");
        }
        return buttonText;
    }

    @Override
    public boolean isIsApp() {
        // Only an interaction type of exactly 1 counts as an app; every other value returns false.
        return mNativeAdObj.getInteractionType() == 1;
    }

    @Override
    public List<String> getImageUrlList() {
        // Built once and kept, so later calls return the same list even if the SDK's images
        // change. A null image list still caches an empty list.
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<KsImage> imageList = mNativeAdObj.getImageList();
            if (imageList != null) {
                for (KsImage item : imageList) {
                    mImageUrlList.add(item.getImageUrl());
                }
            }
        }
        return mImageUrlList;
    }

    @Override
    public void unRegisterView() {

    }

    @Override
    public void doRegister(@NonNull ViewGroup nativeAdContainer, @NonNull View clickView) {
        // Only register here when the base class lacks the list-based variant.
        boolean shouldCallDoRegister = false;
        try {
            // Looks up a NativeAd method taking a ViewGroup and a List by its resolved name. If
            // the method is found, this overload does nothing; otherwise the trace is printed and
            // registration continues.
            NativeAd.class.getDeclaredMethod(StringResources.get(""), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            shouldCallDoRegister = true;
        }
        if (!shouldCallDoRegister) {
            return;
        }

        // Wrapping the single view in a one-element list lets both entry points share one
        // registration path.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(clickView);
        doRegister(nativeAdContainer, clickViewList);
    }

    @Override
    public void doRegister(@NonNull ViewGroup nativeAdContainer, @NonNull List<View> clickViewList) {
        // Nothing is registered for a null ad, or for a null or empty click list, so no show or
        // click callbacks are forwarded.
        if (mNativeAdObj != null && clickViewList != null && clickViewList.size() > 0) {
            // With no container given, the first click view is used if it is a ViewGroup,
            // otherwise its parent; a detached non-group view leaves the container null.
            if (nativeAdContainer == null) {
                View firstChild = clickViewList.get(0);
                if (firstChild instanceof ViewGroup) {
                    nativeAdContainer = (ViewGroup) firstChild;
                } else if (firstChild.getParent() != null) {
                    nativeAdContainer = ((ViewGroup) firstChild.getParent());
                }
            }
            mNativeAdObj.registerViewForInteraction(nativeAdContainer, clickViewList, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    notifyAdClick();
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    notifyAdShow();
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
        }
    }
}
