package com.garsarix.xywf.activity.other

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garsarix.xywf.R
import com.garsarix.xywf.StringFog
import com.garsarix.xywf.base.BaseActivity

class WebViewActivity : BaseActivity() {

    override fun attachActivity() {
        showToolbarIcon()
        setToolbarTitle(TITLE)
        val webView = findViewById<WebView>(R.id.web_view)
        intent.getStringExtra(URL_KEY)?.let { webView.loadUrl(it) }
        webView.webViewClient = WebViewClient()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        @JvmField
        val URL_KEY = StringFog.decrypt("")
        private var TITLE = ""

        @JvmStatic
        fun start(hostContext: Context, url: String?, title: String) {
            TITLE = title
            val starter = Intent(hostContext, WebViewActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            starter.putExtra(URL_KEY, url)
            hostContext.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }
}
