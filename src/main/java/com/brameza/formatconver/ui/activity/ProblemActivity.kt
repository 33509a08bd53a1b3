/*
 * Shows the common-questions screen, with the title passed through the "INTENT_KER" extra set by
 * start.
 */
package com.brameza.formatconver.ui.activity

import android.content.Context
import android.content.Intent
import app.base.BaseBindingActivity
import com.brameza.formatconver.databinding.ActivityProblemBinding

/**
 * The common questions page; its title comes with the start.
 */
class ProblemActivity : BaseBindingActivity<ActivityProblemBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, title: String) {
            // The title travels as the "INTENT_KER" extra, which refreshTaskStatus reads back.
            context.startActivity(Intent(context, ProblemActivity::class.java).putExtra("INTENT_KER", title))
        }
    }

    override fun initView() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
    }

    override fun refreshTaskStatus() {
        // A missing extra gives an empty title.
        setupToolbar(binding.toolbar, intent.getStringExtra("INTENT_KER").orEmpty())
    }

    override fun initListeners() {
    }
}
