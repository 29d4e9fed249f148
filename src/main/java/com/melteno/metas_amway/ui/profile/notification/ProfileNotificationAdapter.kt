/*
 * Binds a mutable list of Notification records to list rows, showing title, message, date and
 * hour, and colouring a status circle by the read flag. Each row has two taps that both end in the
 * same clickListener with the item and its position. The delete button sets the item's delete flag
 * to true first. A card tap opens TypeNotificationActivity with a copy of the item, then sets read
 * to true and delete to false. The flags set before the call are what tell the two taps apart.
 * Items are changed in place, so the list's owner sees these flag changes directly.
 */
package com.melteno.metas_amway.ui.profile.notification

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Notification
import com.melteno.metas_amway.ui.profile.typenotification.TypeNotificationActivity

class ProfileNotificationAdapter(
    val items:MutableList<Notification>,
    val context: Context?,
    val title: String,
    val clickListener: (Notification, Int) -> Unit
) :
    RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching to the RecyclerView, while the parent still supplies
        // layout params for the row's root view.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_profilenotification, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvTypeProduct.text = items[position].title
        holder.tvmesaggeNotification.text = items[position].message
        holder.tvDateNotification.text = items[position].date
        holder.tvHoraNotification.text = items[position].hora

        // A read item gets the green circle and an unread one the red circle, so a row shows red
        // until a card tap sets read to true.
        if (items[position].read) {
            holder.btNotification.setBackgroundResource(R.drawable.green_circle_shape)
        }
        else {
            holder.btNotification.setBackgroundResource(R.drawable.red_circle_shape)
        }

        // The lambda keeps the position from this bind, so it only points at the right item while
        // the list and the bound rows stay in step.
        holder.btEliminar.setOnClickListener {
            // The flag is set on the shared item before the callback runs, so the listener
            // receives the item already marked for deletion.
            items[position].delete = true
            clickListener(items[position], position)
        }

        holder.cvNotificationDetail.setOnClickListener {
            // Branches are tried in order and match case-sensitively, because ignoreCase is false.
            // Each type lands in exactly one branch, and every branch builds the same intent. For
            // example, "venta_reventa" in lower case matches none of the three names and goes to
            // the second branch.
            when {
                items[position].type.equals("VENTA_REVENTA", false) ->  {
                    // The copy takes read and delete as they are now, before the lines after this
                    // when change them. An unread item therefore opens with read false. putExtra
                    // accepts it only because Notification is Parcelable or Serializable.
                    val intent = Intent(context, TypeNotificationActivity::class.java).apply {  putExtra("notification",
                        Notification(
                            items[position].title,
                            items[position].message,
                            items[position].date,
                            items[position].hora,
                            items[position].read,
                            items[position].delete,
                            items[position].type,
                            items[position].userId
                        )
                    )
                        // With a null context, this extra is null and the startActivity call below
                        // is skipped.
                        putExtra("titlenotification", context?.getString(R.string.notificationlouse))
                    }
                    context?.startActivity(intent)
                }

                !items[position].type.equals("VENTA_REVENTA", false) && !items[position].type.equals("MENSAJE_COMUNIDAD", false) && !items[position].type.equals("INVITACION_COMUNIDAD", false) -> {
                    val intent = Intent(context, TypeNotificationActivity::class.java).apply {  putExtra("notification",
                        Notification(
                            items[position].title,
                            items[position].message,
                            items[position].date,
                            items[position].hora,
                            items[position].read,
                            items[position].delete,
                            items[position].type,
                            items[position].userId
                        )
                    )
                        putExtra("titlenotification", context?.getString(R.string.notificationlouse))
                    }
                    context?.startActivity(intent)
                }

                items[position].type.equals("MENSAJE_COMUNIDAD", false) -> {
                    val intent = Intent(context, TypeNotificationActivity::class.java).apply {  putExtra("notification",
                        Notification(
                            items[position].title,
                            items[position].message,
                            items[position].date,
                            items[position].hora,
                            items[position].read,
                            items[position].delete,
                            items[position].type,
                            items[position].userId
                        )
                    )
                        putExtra("titlenotification", context?.getString(R.string.notificationlouse))
                    }
                    context?.startActivity(intent)
                }
                items[position].type.equals("INVITACION_COMUNIDAD", false) -> {
                    val intent = Intent(context, TypeNotificationActivity::class.java).apply {  putExtra("notification",
                        Notification(
                            items[position].title,
                            items[position].message,
                            items[position].date,
                            items[position].hora,
                            items[position].read,
                            items[position].delete,
                            items[position].type,
                            items[position].userId

                        )
                    )
                        putExtra("titlenotification", context?.getString(R.string.notificationlouse))
                    }
                    context?.startActivity(intent)
                }

            }

            // startActivity returns at once, so these flags are set and the listener is called
            // right after the new screen is requested.
            items[position].read = true
            items[position].delete = false
            clickListener(items[position], position)
        }
    }
}
