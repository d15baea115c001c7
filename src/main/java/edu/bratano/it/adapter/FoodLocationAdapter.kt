/*
 * Feeds a RecyclerView one-line cards whose titles come from a ParseFoodLocation built once over
 * the raw mDataSet string. The item count and each title are read from that parser by position.
 * Tapping a card starts FoodDetail with the whole raw string, the position and the title, so the
 * detail screen can find the same entry itself.
 */
package edu.bratano.it.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import edu.bratano.it.R
import edu.bratano.it.activities.FoodDetail
import edu.bratano.it.api.ParseFoodLocation

class FoodLocationAdapter(private val mDataSet:String, private val mContext: Context)
    : RecyclerView.Adapter<FoodLocationAdapter.ResultViewHolder>(){

    /**
     * Parsed once when the adapter is built and never rebuilt, so new data needs a new adapter.
     */
    private val parse:ParseFoodLocation = ParseFoodLocation(mDataSet)

    class ResultViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        internal val textName:TextView = itemView.findViewById(R.id.listitem_oneline_primary_text)
        internal val mainLayout:CardView = itemView.findViewById(R.id.listitem_oneline_main)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val view:View = LayoutInflater.from(parent.context).inflate(R.layout.recyclerlist_list_oneline,
            parent, false)
        return ResultViewHolder(view)
    }

    override fun onBindViewHolder(resultViewHolder: ResultViewHolder, position: Int) {
        resultViewHolder.textName.text = parse.GetTitle(position)
        resultViewHolder.mainLayout.setOnClickListener{
            val intent = Intent(mContext, FoodDetail::class.java)
            // The unparsed string is sent rather than a single entry, and the position extra picks
            // the entry within it.
            intent.putExtra("detail", mDataSet)
            intent.putExtra("position", position)
            intent.putExtra("name", parse.GetTitle(position))
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount():Int{
        return parse.GetLength()
    }

}
