/*
 * Binds the item_training_index layout, a LinearLayout root holding a rounded image view and two
 * TextViews, to typed final fields. The inflate overloads build the view tree and call bind. bind
 * resolves iv_solve_training, tv_desc0 and tv_title0 in that order and throws on the first that is
 * missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.imageview.CustomRoundAngleImageView;

public final class ItemTrainingIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as the app's CustomRoundAngleImageView, so the layout must use that class for
     * iv_solve_training or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomRoundAngleImageView solveTrainingImage;

    /**
     * Found under tv_desc0 and reported as "tvDesc0" when absent.
     */
    @NonNull
    public final TextView desc;

    /**
     * Found under tv_title0; the trailing 0 carries into the error name, for example "tvTitle0".
     */
    @NonNull
    public final TextView title;

    private ItemTrainingIndexBinding(@NonNull LinearLayout root,
                                     @NonNull CustomRoundAngleImageView solveTrainingImage, @NonNull TextView desc,
                                     @NonNull TextView title) {
        this.root = root;
        this.solveTrainingImage = solveTrainingImage;
        this.desc = desc;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTrainingIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_training_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingIndexBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        String id;
        missingId:
        {
            CustomRoundAngleImageView solveTrainingImage = rootView.findViewById(R.id.iv_solve_training);
            if (solveTrainingImage == null) {
                id = "ivSolveTraining";
                break missingId;
            }

            // Checked after the image view, so when both iv_solve_training and tv_desc0 are
            // missing the message names only "ivSolveTraining".
            TextView desc = rootView.findViewById(R.id.tv_desc0);
            if (desc == null) {
                id = "tvDesc0";
                break missingId;
            }

            TextView title = rootView.findViewById(R.id.tv_title0);
            if (title == null) {
                id = "tvTitle0";
                break missingId;
            }

            // All three children are non-null at this point, matching the @NonNull fields.
            return new ItemTrainingIndexBinding((LinearLayout) rootView, solveTrainingImage, desc, title
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
