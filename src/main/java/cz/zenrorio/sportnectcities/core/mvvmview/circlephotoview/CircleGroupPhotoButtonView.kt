/*
 * After a photo is cropped, opens PhotoActivity for the cropped image when the view's entity is a
 * Group. It passes an ActivityInfo built from the group's image path, name and id, the group share
 * options and three watermark types. For any other entity it does nothing.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import cz.zenrorio.sportnectcities.core.model2.ActivityInfo
import cz.zenrorio.sportnectcities.core.enums.WatermarkType
import cz.zenrorio.sportnectcities.core.newapi.domain.Group
import cz.zenrorio.sportnectcities.photo.PhotoActivity
import cz.zenrorio.sportnectcities.photo.PhotoFragment

class CircleGroupPhotoButtonView(context: Context) : CirclePhotoButtonView(context) {
    override fun onPhotoCropped(resultUri: Uri, activity: AppCompatActivity) {
        if (entity !is Group) return
        val group = entity as Group
        val watermarks = listOf(WatermarkType.LOGO, WatermarkType.TEXT, WatermarkType.DARK_TEXT)
        // Through the safe-call chain, the first argument is null when the group has no image or
        // when its data or path is null.
        val info = ActivityInfo(
            group.getImage()?.getData()?.getPath(),
            null,
            group.getName(),
            null,
            null,
            null,
            null,
            PhotoFragment.ShareTarget.forGroupOptions(),
            group.getId().toString(),
            watermarks
        )
        PhotoActivity.launch(activity, entity.getName(), resultUri, info)
    }
}
