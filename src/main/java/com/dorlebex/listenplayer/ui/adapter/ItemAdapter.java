/*
 * Binds one row layout to whatever model object sits at a position. Songs and albums show their
 * album art, while artists, playlists and folders show a name, a plural song count and placeholder
 * art. The adapter keeps its own list, filled by setItems. Every row click hands the listener the
 * row's position and the bound object, so one adapter serves every list screen.
 */
package com.dorlebex.listenplayer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.mvp.model.Album;
import com.dorlebex.listenplayer.mvp.model.Artist;
import com.dorlebex.listenplayer.mvp.model.FolderInfo;
import com.dorlebex.listenplayer.mvp.model.Playlist;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.util.ListenerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row layout for songs, albums, artists, playlists and folders: art, title and a subtitle.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }

    /**
     * Its own copy: setItems copies the given elements, so the caller may clear or reuse its list
     * afterwards without changing the rows.
     */
    private final List<Object> mItems = new ArrayList<>();
    private final OnItemClickListener mListener;

    public ItemAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setItems(List<?> items) {
        mItems.clear();
        mItems.addAll(items);
        // Redraws every row; there is no per-item diff.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = mItems.get(position);
        View view = holder.itemView;
        if (item instanceof Song) {
            Song song = (Song) item;
            holder.title.setText(song.title);
            // A song played at least once shows its plural play count, with the count choosing the
            // plural form and filling the first format value, and the artist filling the second;
            // e.g. playCount 3 picks the form for 3 and formats it with 3 and the artist name.
            // Otherwise the subtitle is "artist · album".
            holder.subtitle.setText(song.playCount > 0
                    ? view.getResources().getQuantityString(R.plurals.play_count, song.playCount, song.playCount, song.artistName)
                    : song.artistName + " · " + song.albumName);
            ListenerUtil.loadAlbumArt(holder.art, song.albumId);
        } else if (item instanceof Album) {
            Album album = (Album) item;
            holder.title.setText(album.title);
            holder.subtitle.setText(album.artistName);
            ListenerUtil.loadAlbumArt(holder.art, album.id);
        } else if (item instanceof Artist) {
            bindSongCount(holder, ((Artist) item).name, ((Artist) item).songCount);
        } else if (item instanceof Playlist) {
            bindSongCount(holder, ((Playlist) item).name, ((Playlist) item).songCount);
        } else if (item instanceof FolderInfo) {
            bindSongCount(holder, ((FolderInfo) item).name, ((FolderInfo) item).songCount);
        }
        // The position is read when the row is clicked rather than when it was bound, while the
        // item is the object captured at binding.
        view.setOnClickListener(v -> mListener.onItemClick(holder.getAdapterPosition(), item));
    }

    /** A row of a name and its song count, with the placeholder art. */
    private static void bindSongCount(ViewHolder holder, String name, int songCount) {
        holder.title.setText(name);
        // songCount both picks the plural form and fills the format, so 1 and 12 can give
        // different wording.
        holder.subtitle.setText(holder.itemView.getResources().getQuantityString(R.plurals.song_count, songCount, songCount));
        holder.art.setImageResource(R.drawable.ic_empty_music);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Finds the art, title and subtitle views once per row, so binding doesn't search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView art;
        final TextView title;
        final TextView subtitle;

        ViewHolder(View view) {
            super(view);
            art = view.findViewById(R.id.art);
            title = view.findViewById(R.id.text_title);
            subtitle = view.findViewById(R.id.text_subtitle);
        }
    }
}
