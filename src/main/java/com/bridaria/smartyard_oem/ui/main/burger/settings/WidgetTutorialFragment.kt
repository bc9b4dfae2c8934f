/*
 * Shows a fixed tutorial web page in a WebView with JavaScript enabled. When the first page load
 * finishes, the page is loaded once more, and the loaded flag keeps that reload from repeating.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentTutorialBinding
import timber.log.Timber

class WidgetTutorialFragment : Fragment() {
    private var _binding: FragmentTutorialBinding? = null
    private val binding get() = _binding!!

    /**
     * Becomes true after the single reload and stays true for the life of this fragment instance.
     */
    var loaded:Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_tutorial, container, false)
        val rootWebview: WebView = view.findViewById(R.id.webviewFragmentTutorial)
        setupWebView(
            rootWebview,
            "https://www.operator.example/rukovodstvo-polzovatelia"
        )
        return view
    }

    private fun setupWebView(
        webView: WebView,
        uri: String
    ) {
        Timber.d( "WEBVIEW CONNECT URL: $uri")
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(uri)
        // reload the page once after the first load finishes
        webView.webViewClient = object : WebViewClient() {
            // Called for every finished load, including the reload itself and any link the user
            // follows; the flag limits the reload to the first one.
            override fun onPageFinished(view: WebView, url: String) {
                if (!loaded) {
                    webView.loadUrl(url)
                    loaded = true
                }
            }
        }
    }

}
