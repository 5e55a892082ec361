/*
 * Calls Repository.getFoldersWithSong with no input and returns its Observable unsubscribed;
 * RepositoryImpl builds the folders from the parent directories of all songs.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.FolderInfo;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetFolders {
    private final Repository repository;

    public GetFolders(Repository repository) {
        this.repository = repository;
    }

    public Observable<List<FolderInfo>> execute() {
        return repository.getFoldersWithSong();
    }
}
