/*
 * Shows a text-input dialog that asks for a playlist name, creates the playlist through
 * MusicPlayer and can add songs to it. The three newInstance factories all end in the long[] one,
 * which stores the ids under the "songs" argument key. The input callback reads those ids back
 * only after the playlist exists. On success it posts a PlaylistUpdateEvent on RxBus so listeners
 * can refresh; when the returned id is -1 it only shows a failure toast.
 */
package com.dorlebex.listenplayer.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlebex.listenplayer.MusicPlayer;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.RxBus;
import com.dorlebex.listenplayer.event.PlaylistUpdateEvent;
import com.dorlebex.listenplayer.mvp.model.Song;

public class CreatePlaylistDialog extends DialogFragment {

    public static CreatePlaylistDialog newInstance() {
        return newInstance((Song) null);
    }

    /**
     * A null song becomes an empty id array, so the dialog will only create the playlist and show
     * the success toast.
     */
    public static CreatePlaylistDialog newInstance(Song song) {
        return newInstance(song == null ? new long[0] : new long[]{song.id});
    }

    public static CreatePlaylistDialog newInstance(long[] songIds) {
        CreatePlaylistDialog dialog = new CreatePlaylistDialog();
        Bundle bundle = new Bundle();
        bundle.putLongArray("songs", songIds);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The false passed to input() disallows empty input, so the positive action cannot submit
        // a blank name.
        return new MaterialDialog.Builder(getActivity()).title(R.string.create_new_playlist).positiveText(R.string.create).negativeText(R.string.cancel).input(getString(R.string.playlist_name), "", false, new MaterialDialog.InputCallback() {
            @Override
            public void onInput(@NonNull MaterialDialog dialog, CharSequence sequence) {
                long[] songIds = getArguments().getLongArray("songs");
                long playlistId = MusicPlayer.createPlaylist(getActivity(), sequence.toString());
                // A -1 id means creation failed. With no ids the success toast is shown; otherwise
                // the songs are added and this method shows no toast of its own.
                if (playlistId != -1L) {
                    if ((songIds == null) || (songIds.length == 0))
                        Toast.makeText(getActivity(), R.string.create_playlist_success, Toast.LENGTH_SHORT).show();
                    else
                        MusicPlayer.addToPlaylist(getActivity(), songIds, playlistId);
                    // Posted for both the empty and non-empty cases, but never when creation
                    // failed.
                    RxBus.getInstance().post(new PlaylistUpdateEvent());
                }else
                    Toast.makeText(getActivity(), R.string.create_playlist_fail, Toast.LENGTH_SHORT).show();
            }
        }).build();
    }
}
