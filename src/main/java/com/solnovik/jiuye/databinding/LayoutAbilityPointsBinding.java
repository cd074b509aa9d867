/*
 * Binds the layout_ability_points layout by inflating it straight into a caller's parent and then
 * searching that parent for four required views. Unlike the other bindings, its root is the parent
 * ViewGroup itself, so getRoot returns whatever container the caller supplied.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutAbilityPointsBinding implements ViewBinding {
    /**
     * Typed as plain View because it holds the parent passed to inflate, or the view given to
     * bind, not a view created from the layout.
     */
    @NonNull
    private final View root;

    @NonNull
    public final ImageView switchIcon;

    @NonNull
    public final TextView abilityPointsRules;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView usage;

    private LayoutAbilityPointsBinding(@NonNull View root, @NonNull ImageView switchIcon,
                                       @NonNull TextView abilityPointsRules, @NonNull TextView header,
                                       @NonNull TextView usage) {
        this.root = root;
        this.switchIcon = switchIcon;
        this.abilityPointsRules = abilityPointsRules;
        this.header = header;
        this.usage = usage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * There is no overload without a parent: the inflated content needs a container to be added
     * to.
     */
    @NonNull
    public static LayoutAbilityPointsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the inflated content to parent when
        // parent is non-null, so the views are already children when bind searches.
        inflater.inflate(R.layout.layout_ability_points, parent);
        // Binds parent rather than the inflated result, so every lookup below runs over the whole
        // container, including any views it held before.
        return bind(parent);
    }

    @NonNull
    public static LayoutAbilityPointsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        String id;
        missingId:
        {
            ImageView switchIcon = rootView.findViewById(R.id.iv_switch);
            if (switchIcon == null) {
                id = "ivSwitch";
                break missingId;
            }

            TextView abilityPointsRules = rootView.findViewById(R.id.tv_ability_points_rules);
            if (abilityPointsRules == null) {
                id = "tvAbilityPointsRules";
                break missingId;
            }

            TextView header = rootView.findViewById(R.id.tv_header);
            if (header == null) {
                id = "tvHeader";
                break missingId;
            }

            TextView usage = rootView.findViewById(R.id.tv_usage);
            if (usage == null) {
                id = "tvUsage";
                break missingId;
            }

            // rootView is stored as-is with no cast, so any View whose subtree contains the four
            // ids can be bound.
            return new LayoutAbilityPointsBinding(rootView, switchIcon, abilityPointsRules, header, usage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
