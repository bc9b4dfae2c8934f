/*
 * Shows an account web page in a WebView whose start address comes from the view model's token
 * LiveData. onCreateView sets up the WebView, asks the view model to build an address from stored
 * credentials and the WebView's user agent, and registers the observer and back handler.
 * onViewCreated then shows the progress dialog, which the observer dismisses once a value arrives.
 * The observer loads the received address or a fixed fallback page and swaps in a client that
 * keeps https links in the view and sends other schemes to external apps.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentLkWebviewBinding
import com.bridaria.smartyard_oem.ui.ProgressDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class LKWebviewFragment : Fragment() {

    private val mViewModel by viewModel<LKWebviewViewModel>()
    private var _binding: FragmentLkWebviewBinding? = null
    private val binding get() = _binding!!
    private lateinit var progressDialog: ProgressDialog
    /**
     * Kept as a field so the token observer and the back callback can reach the WebView created in
     * onCreateView.
     */
    var webView: WebView? = null
    var loaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_payment, container, false).also {
            val webView = it.findViewById<WebView>(R.id.webviewFragmentPayment)
            webView.settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    // Non-web bank links are handed to an external app
                    if (url.startsWith("bank") && !url.contains("https://")) {
                       try {
                           val intent =
                               Intent(Intent.ACTION_VIEW, Uri.parse(url))
                           startActivity(intent)
                       }catch (_:Exception){}
                        // Returns true even when no app handled the link, so the WebView never
                        // tries to load that scheme itself.
                        return true
                    }
                    return false
                }

            }
            this.webView = webView

            // siteAuth posts its result asynchronously; the observer registered below still
            // receives it, because LiveData delivers the latest value once the view lifecycle
            // starts.
            webView?.settings?.userAgentString?.let { mViewModel.siteAuth(it) }
            // The fragment instance can outlive its view, so a recreated view reuses the dialog
            // made the first time.
            if (!::progressDialog.isInitialized)
                progressDialog = ProgressDialog().createDialog(requireContext())

            setupObservers()

            // Bound to the view lifecycle, so the callback is removed together with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (this@LKWebviewFragment.webView?.canGoBack() == true) {
                            this@LKWebviewFragment.webView?.goBack()
                        } else {
                            // Disabling first is required; otherwise onBackPressed would dispatch
                            // back to this same callback and loop.
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays visible until the token observer dismisses it.
        progressDialog.showDialog()
    }

    fun setupObservers() {

        mViewModel.token.observe(viewLifecycleOwner) {
            webView?.let { webView ->

                if (it != null && it != "empty") {
                    setupWebView(webView, it)
                    progressDialog.dismissDialog()
                } else {
                    setupWebView(webView, "https://provider.example/lk")
                    progressDialog.dismissDialog()

                }
            }
        }
    }

    private fun setupWebView(
        webView: WebView,
        uri: String
    ) {
        Timber.d("shouldOverrideUrlLoading WEBVIEW CONNECT URL: $uri")

        // Javascript inabled on webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The custom client assigned after loadUrl replaces this one and handles the navigations
        // the page starts.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(uri)

        webView.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val bankUrl = request.url.toString()
                Timber.d("shouldOverrideUrlLoading $bankUrl")

                // Only https links reload in this view; anything else, including plain http, goes
                // to an external app. FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes startActivity throw
                // ActivityNotFoundException when only a browser could open the link, and that link
                // is then dropped.
                if (bankUrl.startsWith("https://")) {
                    view.loadUrl(bankUrl)
                    return true
                }

                else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bankUrl)).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                        }
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
            }
        }
    }
}
