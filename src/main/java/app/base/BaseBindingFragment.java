/*
 * Fragment base that builds its view through FragmentBindingDelegate and loads data lazily.
 * onResume calls loadData once per view lifetime while the fragment is not hidden, and
 * onDestroyView clears the flag so that a recreated view loads again. It also keeps a lazily
 * created loading dialog bound to the host activity, using the same show and dismiss steps as the
 * activity base.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.dialog.LoadingMessageDialog;

import com.dylanc.viewbinding.base.FragmentBinding;
import com.dylanc.viewbinding.base.FragmentBindingDelegate;
import com.brameza.formatconver.databinding.DialogLoadBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment implements FragmentBinding<VB> {

    public final FragmentBindingDelegate<VB> bindingDelegate = new FragmentBindingDelegate<>();

    public abstract void loadData();

    /**
     * Set only after loadData returns, so if loadData throws, the next onResume tries again. For
     * example, the first resume loads, a second resume skips, and after the view is destroyed and
     * recreated the next resume loads again.
     */
    public boolean dataLoaded = false;

    @Override
    public final VB getBinding() {
        return bindingDelegate.getBinding();
    }

    @Override
    public final View createViewWithBinding(Fragment fragment, LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return bindingDelegate.createViewWithBinding(fragment, inflater, container);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return createViewWithBinding(this, inflater, container);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // 关键：销毁时重置状态，下次创建视图时可重新加载
        dataLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 视图被隐藏时不触发加载
        if (!dataLoaded && !isHidden()) {
            loadData();
            dataLoaded = true;
        }
    }

    public LoadingMessageDialog loadingDialog;

    public final void showLoading(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (loadingDialog == null) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call showLoading only while it is attached.
            loadingDialog = new LoadingMessageDialog(requireActivity());
        }
        BaseBindingDialog baseBindingDialog = loadingDialog;
        if (baseBindingDialog != null) {
            DialogLoadBinding dialogLoadBinding = (DialogLoadBinding) baseBindingDialog.binding;
            dialogLoadBinding.viewMsg.setText(msg);
        }
        Dialog dialog = loadingDialog;
        Intrinsics.checkNotNull(dialog);
        // Shows the dialog only when it is not already open, so repeated calls only change the
        // message.
        if (!dialog.isShowing()) {
            Dialog dialog2 = loadingDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
    }

    public final void dismissLoading() {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    AppCompatDialog appCompatDialog = loadingDialog;
                    if (appCompatDialog != null) {
                        appCompatDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
