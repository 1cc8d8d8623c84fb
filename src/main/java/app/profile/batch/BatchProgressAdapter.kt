/*
 * Shows batch progress models in a RecyclerView, with one inflated row per item; each holder gets
 * its model, the optional callback and the showProgress flag fixed at construction.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.sansa.mecl.R

class BatchProgressAdapter(@JvmField val showProgress: Boolean) :
    RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items: ArrayList<BatchProgressModel>

    @JvmField
    var callback: BatchProgressCallback? = null

    init {
        items = arrayListOf()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false),
            showProgress
        )
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        // The callback is read at bind time, so a callback set later reaches only rows bound after
        // that.
        holder.bind(items[position], callback)
    }

    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        // Copies the elements into the adapter's own list rather than keeping the caller's list.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setCallback(callback: BatchProgressCallback) {
        this.callback = callback
    }

    /**
     * This adapter only passes the callback to holders and never calls it.
     */
    interface BatchProgressCallback {
        fun onProgressUpdated(index: Int, name: String, progress: Int, message: String)
        fun onStatusChanged(status: Boolean, message: String)
    }
}
