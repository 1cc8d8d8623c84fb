/*
 * Binds one BatchProgressModel to a row holding a checkbox for name and status and a seek bar for
 * progress. The seek bar is hidden at construction when showProgress is false. User toggles and
 * drags go to an optional adapter callback, each carrying the item's message.
 */
package app.profile.batch

import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.sansa.mecl.R

class BatchProgressViewHolder(view: View, showProgress: Boolean) : RecyclerView.ViewHolder(view) {

    private val status = view.findViewById<CheckBox>(R.id.status)!!
    private val progress = view.findViewById<SeekBar>(R.id.progress)!!

    init {
        progress.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.BatchProgressCallback?) {
        status.text = item.name
        status.isChecked = item.status
        // Reads isChecked inside the click, after the toggle, so the callback gets the new state.
        status.setOnClickListener { callback?.onStatusChanged(status.isChecked, item.message) }
        // The listener from a previous bind is still attached here when a recycled view is reused.
        progress.progress = item.progress
        progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                // Ignores programmatic changes such as the assignment above, so binding never
                // reports progress.
                if (fromUser) {
                    callback?.onProgressUpdated(adapterPosition, item.name, value, item.message)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
