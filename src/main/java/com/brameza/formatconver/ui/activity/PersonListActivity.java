/*
 * Runs the settings screen. initListeners attaches a click listener to each row, and the sign-out
 * and close-account rows also receive the login status read from MmkvStore when the listeners are
 * set. Both confirm callbacks lead to signOut, which overwrites the stored login and VIP-time
 * values, posts on the "LoginOut" bus channel and closes the screen.
 */
package com.brameza.formatconver.ui.activity;

import com.brameza.formatconver.databinding.ActivityPersonListBinding;

import app.base.BaseBindingActivity;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.convert.done.PersonListAgreementListener;
import app.convert.done.PersonListClickListener;
import app.convert.done.ViewClickHandler;
import app.dialog.ConfirmDialog;
import app.ui.listener.MultiActionClickListener;

/**
 * Settings: the app's documents (privacy policy, personal information, user agreement, shared
 * information), its system permissions page, signing out and closing the account.
 */
public final class PersonListActivity extends BaseBindingActivity<ActivityPersonListBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(9216);
        getWindow().setStatusBarColor(0);
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "");
        getBinding().tvTitle.setText("设置");
    }

    @Override
    public void initListeners() {
        // Read once, when the listeners are set, and falls back to "UserNotLogin" when nothing is
        // stored. The rows keep this value even if the stored status changes later.
        String loginStatus = MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin");
        getBinding().viewPolicy.setOnClickListener(new PersonListClickListener(this, 0));
        getBinding().viewPersonalInformation.setOnClickListener(new PersonListClickListener(this, 1));
        getBinding().viewSq.setOnClickListener(new PersonListClickListener(this, 2));
        getBinding().viewProtocol.setOnClickListener(new PersonListAgreementListener(this, 0));
        getBinding().viewSharingInformation.setOnClickListener(new PersonListAgreementListener(this, 1));
        getBinding().viewLogout.setOnClickListener(new MultiActionClickListener(1, loginStatus, this));
        getBinding().viewLogoff.setOnClickListener(new ViewClickHandler(0, loginStatus, this));
    }

    /** Forgets the signed-in account on this phone and tells the "mine" page. */
    void signOut() {
        // Writes the same two strings that initListeners uses as key and default.
        MmkvStore.putValue("UserNotLogin", "LoginSatus");
        MmkvStore.putValue("", "TAG_VIP_TIME");
        // Posts on the "LoginOut" channel so that observers elsewhere can react to the sign-out.
        LiveEventBus.getOrCreate("LoginOut").postValue("LoginOut");
        // Closes the settings screen after the sign-out.
        finish();
    }

    /** "Sign out?": confirm signs out. */
    public static final class LoginOutCallback implements ConfirmDialog.ConfirmDialogListener {
        private final PersonListActivity activity;

        public LoginOutCallback(PersonListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            // Runs only when the dialog is confirmed. Cancelling does nothing.
            activity.signOut();
        }

        @Override
        public void onCancel() {
        }
    }

    /** "Close the account?": confirm signs out of it on this phone. */
    public static final class LogoutListener implements ConfirmDialog.ConfirmDialogListener {
        private final PersonListActivity activity;

        public LogoutListener(PersonListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            // Does exactly what LoginOutCallback does: the same signOut and nothing more.
            activity.signOut();
        }

        @Override
        public void onCancel() {
        }
    }
}
