/*
 * Loads images for the chatkit message views: each call paints the target view's background white,
 * then has Glide fetch the URI into it using the stored context.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import cz.sportnect.R;

public class ConversationImageLoader implements com.stfalcon.chatkit.commons.ImageLoader {
    private Context context;

    public ConversationImageLoader(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void loadImage(ImageView imageView, String uri, Object payload) {

        imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // Glide is bound to the constructor's context, so the load follows that context's
        // lifecycle.
        Glide.with(this.context).load(uri).into(imageView);
    }
}
