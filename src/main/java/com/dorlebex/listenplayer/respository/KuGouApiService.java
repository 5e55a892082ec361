package com.dorlebex.listenplayer.respository;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The KuGou lyrics service: a search by keyword and duration gives candidates, and a candidate's
 * download gives its LRC text base64-encoded.
 */
public interface KuGouApiService {
    @GET("search?ver=1&man=yes&client=pc")
    Observable<SearchResult> searchLyric(@Query("keyword") String keyword, @Query("duration") long duration);

    @GET("download?ver=1&client=pc&fmt=lrc&charset=utf8")
    Observable<LyricResult> getLyric(@Query("id") String id, @Query("accesskey") String accessKey);

    class SearchResult {
        public int status;
        public List<Candidate> candidates;
    }

    class Candidate {
        public String id;
        public String accesskey;
        public String song;
        public String singer;
        public long duration;
    }

    class LyricResult {
        public int status;
        public String content;
    }
}
