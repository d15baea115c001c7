/*
 * Shows a fixed list of social-media links as cards, where mDataSet supplies each row's label and
 * the row position alone decides its look and its target address. Positions 0, 5, 10, 15 and 18
 * are dark header cards with white text and no click handler, and the rows between them are links
 * whose cards switch between white and light grey. A tap on a link row stores its address in the
 * shared URL field and passes it, with a page title, to StartBrowserActivity. That method opens a
 * custom tab and falls back to BrowserActivity if the launch throws. The labels in mDataSet must
 * therefore stay in the same order as the branches of onBindViewHolder.
 */
package edu.bratano.it.adapter

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import edu.bratano.it.R
import edu.bratano.it.activities.BrowserActivity

class SocialListAdapter(private val mDataSet:Array<String>, private val mContext: Context):
        RecyclerView.Adapter<SocialListAdapter.SocialViewHolder>(){

    /**
     * Cached once so that text colours can be looked up on every bind without fetching the
     * resources again.
     */
    private val mResources: Resources = mContext.getResources()
    /**
     * Address of the link row tapped most recently. Each listener writes it just before calling
     * StartBrowserActivity, so it stays null until the first tap and is shared by all rows.
     */
    private var URL: String? = null

    /**
     * An inner class, so each holder keeps a reference to its adapter. It looks up the card and
     * its label only once, when the row view is created.
     */
    inner class SocialViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        internal val listItem:CardView = itemView.findViewById(R.id.cardlist_social_item)
        internal val listText: TextView = itemView.findViewById(R.id.listitem_social)
    }

    /**
     * Every row uses the same layout because the header look is applied at bind time, not through
     * a separate view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_social,
            parent, false)
        return SocialViewHolder(view)
    }

    /**
     * Resets the row, then picks a branch by position. For example, position 5 takes its label
     * from mDataSet[5], turns the card grey_700 and the text white, and keeps the null click
     * handler from the reset. Position 6 gets a white card, the grey_600 text from the reset and a
     * listener for its own address.
     */
    override fun onBindViewHolder(holder: SocialViewHolder, position: Int) {
        // A bound view may have been styled as a header or a link before. These lines put back the
        // plain look of white card and grey text with no click handler, and the branches then override it.
        holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
        holder.listText.setTextColor(mResources.getColor(R.color.main_color_grey_600, null))
        // Without this, a header bound into a holder that once showed a link would still open that
        // link when tapped.
        holder.listItem.setOnClickListener(null)
        // There is no else branch, so only positions 0 to 19 are handled. Any later position keeps
        // just the reset look, with no click handler.
        when(position){
            // The header branches are the only ones that change the text colour, which is why the
            // reset above must put grey back for link rows.
            0 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_700))
                holder.listText.setTextColor(mResources.getColor(R.color.white, null))
            }
            1 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
                // The listener body runs at tap time, not at bind time, so URL changes only when
                // this row is actually tapped.
                holder.listItem.setOnClickListener {
                    URL = "http://facebook.com/exampleuniversity"
                    StartBrowserActivity(URL, "Facebook - Example University")
                }
            }
            2 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_100))
                holder.listItem.setOnClickListener {
                    URL = "http://facebook.com/exampleuniversityit"
                    StartBrowserActivity(URL, "Facebook - IT")
                }
            }
            3 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
                holder.listItem.setOnClickListener {
                    URL = "http://facebook.com/examplelibrary"
                    StartBrowserActivity(URL, "Facebook - Campus Library")
                }
            }
            4 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_100))
                holder.listItem.setOnClickListener {
                    URL = "https://facebook.com/examplesatellitecampus"
                    StartBrowserActivity(URL, "Facebook - Satellite Campus")
                }
            }
            5 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_700))
                holder.listText.setTextColor(mResources.getColor(R.color.white, null))
            }
            6 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
                holder.listItem.setOnClickListener {
                    URL = "http://twitter.com/examplesatellitecampus"
                    StartBrowserActivity(URL, "Twitter - Example University")
                }
            }
            7 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_100))
                holder.listItem.setOnClickListener {
                    URL = "http://twitter.com/exampleuniversityit"
                    StartBrowserActivity(URL, "Twitter - IT")
                }
            }
            8 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
                holder.listItem.setOnClickListener {
                    URL = "http://www.twitter.com/examplelibrary"
                    StartBrowserActivity(URL, "Twitter - Campus Library")
                }
            }
            9 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_100))
                holder.listItem.setOnClickListener {
                    URL = "http://twitter.com/#!/examplesatellite"
                    StartBrowserActivity(URL, "Twitter - Satellite Campus")
                }
            }
            10 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_700))
                holder.listText.setTextColor(mResources.getColor(R.color.white, null))
            }
            11 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_100))
                holder.listItem.setOnClickListener {
                    URL = "http://www.youtube.com/user/exampleuniversity"
                    StartBrowserActivity(URL, "Youtube - Example University")
                }
            }
            12 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
                holder.listItem.setOnClickListener {
                    URL = "http://youtube.com/exampleuniversityit"
                    StartBrowserActivity(URL, "Youtube - IT")
                }
            }
            13 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_100))
                holder.listItem.setOnClickListener {
                    URL = "http://www.youtube.com/user/exampleuniversitylibrary"
                    StartBrowserActivity(URL, "Youtube - Campus Library")
                }
            }
            14 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
                holder.listItem.setOnClickListener {
                    URL = "http://www.youtube.com/user/examplesatellitecampus/videos"
                    StartBrowserActivity(URL, "Youtube - Satellite Campus")
                }
            }
            15 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_700))
                holder.listText.setTextColor(mResources.getColor(R.color.white, null))
            }
            16 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
                holder.listItem.setOnClickListener {
                    URL = "http://www.flickr.com/photos/exampleuniversitynews"
                    StartBrowserActivity(URL, "Flickr - Example University")
                }
            }
            17 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_100))
                holder.listItem.setOnClickListener {
                    URL = "http://www.flickr.com/photos/examplelibrary"
                    StartBrowserActivity(URL, "Flickr - Campus Library")
                }
            }
            18 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.main_color_grey_700))
                holder.listText.setTextColor(mResources.getColor(R.color.white, null))
            }
            19 -> {
                holder.listText.text = mDataSet[position]
                holder.listItem.setCardBackgroundColor(mContext.getColor(R.color.white))
                holder.listItem.setOnClickListener {
                    URL = "http://www.linkedin.com/groupInvitation?groupID=GROUP_ID&sharedKey=SHARED_KEY"
                    StartBrowserActivity(URL, "LinkedIn - Example University")
                }
            }
        }
    }

    /**
     * The row count follows the array length. An array shorter than 20 never reaches the later
     * branches, and a longer one produces rows that no branch styles.
     */
    override fun getItemCount():Int{
        return mDataSet.size
    }

    /**
     * Tries a custom tab with its toolbar tinted primary_700. Any exception while building or
     * launching it sends the same url and webTitle to BrowserActivity under the extra keys URL and
     * Title instead. webTitle is read only on that fallback path.
     */
    fun StartBrowserActivity(url:String?, webTitle:String){
        try{
            val builder:CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(mContext.getResources().getColor(R.color.primary_700))

            val intent:CustomTabsIntent = builder.build()
            intent.launchUrl(mContext, Uri.parse(url))
        }catch (e:Exception){
            // Custom tabs unavailable: fall back to the in-app browser
            val intent:Intent = Intent(mContext, BrowserActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("Title", webTitle)
            mContext.startActivity(intent)
        }
    }
}
