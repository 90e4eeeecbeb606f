/*
 * Draws a fresh square bitmap on each setPeerList call and sets it as the image. It fills a light
 * gray background, then one coloured tile for each of the first MAX_SIZE peers, row by row, in a
 * grid of 32-pixel tiles.
 */
package com.client.tok.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.client.tok.bean.GroupPeerBean;

import java.util.List;

/**
 * A group's picture made of its peers: one tile a peer, up to MAX_SIZE in a square grid, each in
 * a colour taken from the peer's key.
 */
public class GroupAvatarView extends AppCompatImageView {
    public static final int MAX_SIZE = 9;
    private static final int TILE = 32;

    public GroupAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPeerList(String groupKey, List<GroupPeerBean> peers) {
        int count = Math.min(peers.size(), MAX_SIZE);
        // Up to 1 peer gives 1 column, 2 to 4 give 2, and 5 to 9 give 3. Five peers make a 96x96
        // bitmap, and no peers make a plain gray 32x32 one.
        int columns = count <= 1 ? 1 : count <= 4 ? 2 : 3;
        Bitmap bitmap = Bitmap.createBitmap(columns * TILE, columns * TILE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint();
        for (int i = 0; i < count; i++) {
            String pk = peers.get(i).getPeerPk();
            // The alpha is forced opaque and the low 24 bits of the key's hash give the colour, so
            // the same key always draws the same colour. A null key draws black.
            paint.setColor(0xFF000000 | ((pk == null ? 0 : pk.hashCode()) & 0xFFFFFF));
            // Tiles fill left to right, then down: with 3 columns, peer 4 sits at column 1, row 1,
            // so left and top are both 32.
            int left = (i % columns) * TILE;
            int top = (i / columns) * TILE;
            // The one-pixel inset on each side leaves gray lines between tiles.
            canvas.drawRect(left + 1, top + 1, left + TILE - 1, top + TILE - 1, paint);
        }
        setImageBitmap(bitmap);
    }
}
