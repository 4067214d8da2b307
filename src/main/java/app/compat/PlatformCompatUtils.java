/*
 * Static wrappers that each make one platform call on the given object. They cover the
 * notification delegate, render nodes, window contrast settings, typed asset opening and saving
 * styled attribute data for a coordinator layout. None of them keeps state, so they can be called
 * in any order.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cworld.live.R;

import java.io.FileNotFoundException;

public abstract class PlatformCompatUtils {
    /**
     * Passing null removes any delegate that is currently set.
     */
    public static void disableNotificationDelegate(android.app.NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle opts) throws FileNotFoundException {
        // Asks only for an image type. The null cancellation signal means the open cannot be
        // cancelled, and a missing file raises FileNotFoundException.
        return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static RenderNode createMainOffscreenLayer() {
        // Render node named for the main offscreen layer; createShadowOffscreenLayer makes the
        // shadow counterpart.
        return new RenderNode("OffscreenLayer.main");
    }

    public static void setGmsNotificationDelegate(android.app.NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setNodeAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setNodeSize(RenderNode renderNode, int width, int height) {
        // Places the node at the origin, so a width of 100 and a height of 50 give bounds from 0,0
        // to 100,50.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void setNodePosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveDefaultStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Uses no default style attribute and falls back to the coordinator layout's widget style.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // Uses the caller's default style attribute with no fallback style resource.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static RenderNode createShadowOffscreenLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }
}
