/*
 * Binds the MP4 player activity layout, exposing its progress bar and video view under a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks up the two views in order
 * and throws with the first missing ID's name if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class Mp4PlayerBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final RelativeLayout rootView;
    /**
     * Holds the VideoView found by ID; this class never starts or controls playback.
     */
    public final VideoView videoView;

    /**
     * Only bind calls this, after both views are found.
     */
    private Mp4PlayerBinding(RelativeLayout rootView, ProgressBar progressBar, VideoView videoView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached; an activity would typically pass the result's root to setContentView.
     */
    public static Mp4PlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since attaching is done here by
     * addView.
     */
    public static Mp4PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_mp4_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout with progressBar and video_view among its descendants.
     */
    public static Mp4PlayerBinding bind(View rootView) {
        // ID of the view being looked up, reported if it is missing
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar != null) {
            i = R.id.video_view;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.video_view);
            if (videoView != null) {
                // The cast fails with a ClassCastException if the root is not a RelativeLayout.
                return new Mp4PlayerBinding((RelativeLayout) rootView, progressBar, videoView);
            }
        }
        // i holds progressBar's ID if the first lookup failed, otherwise video_view's.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
