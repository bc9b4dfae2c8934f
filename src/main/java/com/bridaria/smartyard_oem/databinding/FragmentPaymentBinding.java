/*
 * Gives typed access to the single WebView of the payment layout: inflate builds the tree and
 * hands its root to bind, which returns a binding only when that WebView is found and otherwise
 * throws naming its ID.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentPaymentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webviewFragmentPayment;

    private FragmentPaymentBinding(@NonNull FrameLayout rootView,
            @NonNull WebView webviewFragmentPayment) {
        this.rootView = rootView;
        this.webviewFragmentPayment = webviewFragmentPayment;
    }

    /**
     * Returns the view given to bind, typed as FrameLayout through a covariant override of the
     * interface method that returns View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        missingId: {
            id = R.id.webviewFragmentPayment;
            WebView webviewFragmentPayment = ViewBindings.findChildViewById(rootView, id);
            if (webviewFragmentPayment == null) {
                break missingId;
            }

            // A WebView that is itself the root would not be found, since the search skips the
            // root; the root must be a FrameLayout that contains the WebView.
            return new FragmentPaymentBinding((FrameLayout) rootView, webviewFragmentPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
