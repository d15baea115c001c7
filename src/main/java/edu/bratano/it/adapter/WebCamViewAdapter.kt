/*
 * Shows one card per webcam, taking the title from mDataSet and, at the same position, a
 * description, a still image and a link from resource arrays. Each bind returns the card to its
 * still-image state with the embedded WebView hidden and stopped. A tap on the image opens the
 * link in a custom tab and falls back to BrowserActivity if that launch throws.
 */
package edu.bratano.it.adapter

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView

import edu.bratano.it.R
import edu.bratano.it.activities.BrowserActivity

class WebCamViewAdapter(private val mDataSet:Array<String>, private val mContext:Context)
    :RecyclerView.Adapter<WebCamViewAdapter.WbViewHolder>(){

    private val mResources: Resources = mContext.resources

    class WbViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        internal val mTextView:TextView = itemView.findViewById(R.id.textview_webcam)
        internal val mWebView: WebView = itemView.findViewById(R.id.webview_webcam)
        internal val mImageView: ImageView = itemView.findViewById(R.id.imageview_webcam)
        internal val mTitle: TextView = itemView.findViewById(R.id.textview_wbtitle)
        internal val mInstruction: TextView = itemView.findViewById(R.id.textview_wbtouch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WbViewHolder {
        val view:View = LayoutInflater.from(parent.context).inflate(R.layout.recyclerlist_webcam, parent, false)


        return WbViewHolder(view)
    }

    override fun onBindViewHolder(wbViewHolder: WbViewHolder, position: Int) {
        // The webam_descrip and webcam_link string arrays are indexed by the same position as
        // mDataSet, so each must have at least as many entries, or the indexing throws.
        wbViewHolder.mTextView.text = mResources.getStringArray(R.array.webam_descrip)[position]
        wbViewHolder.mTitle.text = mDataSet[position]
        val array:TypedArray = mResources.obtainTypedArray(R.array.webcam_img)
        // -1 is the value returned when the entry at this position holds no resource id.
        wbViewHolder.mImageView.setImageResource(array.getResourceId(position, -1))
        // The TypedArray is recycled right after its single read, so it is obtained fresh on every
        // bind.
        array.recycle()

        wbViewHolder.mImageView.visibility = View.VISIBLE
        wbViewHolder.mInstruction.visibility = View.VISIBLE
        // These are set on every bind, so each row starts with the still image and the tap hint
        // showing and the WebView hidden and not loading, whatever state the holder was in before.
        wbViewHolder.mWebView.visibility = View.INVISIBLE
        wbViewHolder.mWebView.stopLoading()

        wbViewHolder.mImageView.setOnClickListener {
            // The link is looked up only at tap time, using the position captured when the row was
            // bound.
            val url:String = mResources.getStringArray(R.array.webcam_link)[position]
            StartChromeTabActivity(url, mDataSet[position])
        }
    }

    override fun getItemCount():Int{
        return mDataSet.size
    }

    /**
     * Any exception while building or launching the custom tab routes the same url and title to
     * StartBrowserActivity, which is the only path that uses webTitle.
     */
    private fun StartChromeTabActivity(url:String, webTitle:String){
        try{
            val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(mContext.resources.getColor(R.color.primary_700))

            val intent: CustomTabsIntent = builder.build()
            intent.launchUrl(mContext, Uri.parse(url))
        }catch (e:Exception){
            StartBrowserActivity(url, webTitle)
        }
    }

    fun StartBrowserActivity(url:String, webTitle:String){
        val intent:Intent = Intent(mContext, BrowserActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("Title", webTitle)
        mContext.startActivity(intent)
    }

}
