/*
 * Binds a webcam row: a LinearLayout root holding an image, three texts and a WebView. inflate
 * builds the recyclerlist_webcam tree and forwards its root to bind. bind finds the five children
 * in a fixed order and returns a binding only when all exist. Otherwise it throws with the
 * resource name of the first one it failed to find.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * The views are public final fields; the root is exposed only through getRoot.
 */
public final class RecyclerlistWebcamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageviewWebcam;

    @NonNull
    public final TextView textviewWbtitle;

    /**
     * textviewWbtitle, textviewWbtouch and textviewWebcam are all TextViews, so the compiler
     * cannot tell them apart; the constructor's argument order is what keeps each one matched to
     * its ID.
     */
    @NonNull
    public final TextView textviewWbtouch;

    @NonNull
    public final TextView textviewWebcam;

    /**
     * The WebView is bound like any other child; bind does no WebView setup.
     */
    @NonNull
    public final WebView webviewWebcam;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private RecyclerlistWebcamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageviewWebcam,
            @NonNull TextView textviewWbtitle, @NonNull TextView textviewWbtouch, @NonNull TextView textviewWebcam,
            @NonNull WebView webviewWebcam) {
        this.rootView = rootView;
        this.imageviewWebcam = imageviewWebcam;
        this.textviewWbtitle = textviewWbtitle;
        this.textviewWbtouch = textviewWbtouch;
        this.textviewWebcam = textviewWebcam;
        this.webviewWebcam = webviewWebcam;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerlistWebcamBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns a detached row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerlistWebcamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the row root rather than the parent, which bind
        // needs for its LinearLayout cast.
        View root = inflater.inflate(R.layout.recyclerlist_webcam, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerlistWebcamBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // The labelled block routes every failed lookup to the single throw after it.
        missingId: {
            id = R.id.imageview_webcam;
            // Order is image, three texts, then the WebView; if only the WebView is absent, four
            // lookups succeed and the fifth breaks out naming webview_webcam.
            ImageView imageviewWebcam = ViewBindings.findChildViewById(rootView, id);
            if (imageviewWebcam == null) {
                break missingId;
            }

            id = R.id.textview_wbtitle;
            TextView textviewWbtitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewWbtitle == null) {
                break missingId;
            }

            id = R.id.textview_wbtouch;
            TextView textviewWbtouch = ViewBindings.findChildViewById(rootView, id);
            if (textviewWbtouch == null) {
                break missingId;
            }

            id = R.id.textview_webcam;
            TextView textviewWebcam = ViewBindings.findChildViewById(rootView, id);
            if (textviewWebcam == null) {
                break missingId;
            }

            id = R.id.webview_webcam;
            // The generic result is cast to WebView on assignment, so a different view class under
            // this ID throws ClassCastException.
            WebView webviewWebcam = ViewBindings.findChildViewById(rootView, id);
            if (webviewWebcam == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RecyclerlistWebcamBinding((LinearLayout) rootView, imageviewWebcam, textviewWbtitle,
                    textviewWbtouch, textviewWebcam, webviewWebcam);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the @NonNull return type holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
