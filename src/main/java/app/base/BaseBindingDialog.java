/*
 * Base for dialogs built on a view binding. The constructor inflates the binding with the dialog's
 * own layout inflater, links it to the dialog through ListUtils.bindOwner, stores it in the final
 * binding field and makes its root the content view. Subclasses can therefore use binding right
 * after calling super.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import viewbinding.inflate.InflateWithInflater;
import u1.ListUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends AppCompatDialog {
    public final VB binding;

    public BaseBindingDialog(Context context, int i) {
        // i is passed to AppCompatDialog as the theme resource.
        super(context, i);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        VB vb = (VB) ListUtils.inflateBinding(this, new InflateWithInflater(layoutInflater));
        ListUtils.bindOwner(vb, this);
        this.binding = vb;
        setContentView(vb.getRoot());
    }
}
