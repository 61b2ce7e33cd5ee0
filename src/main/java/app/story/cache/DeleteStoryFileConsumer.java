/*
 * Deletes the local file of one StoryModel and is run by deleteStoriesFiles for each story in
 * turn. The stored local path is parsed as a URI, and its path part names the file.
 */
package app.story.cache;

import android.net.Uri;

import app.story.model.StoryModel;

import io.reactivex.functions.Consumer;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteStoryFileConsumer
        implements Consumer<StoryModel> {

    @Override
    public final void accept(StoryModel story) {
        String localPath = story.getLocalPath();
        // Stories without a local path are skipped, so nothing is deleted for them.
        if (localPath != null) {
            Uri uri = Uri.parse(localPath);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(it)");
            String fileName = uri.getPath();
            // File.delete returns false instead of throwing when nothing exists at that path, so a
            // file that is already gone does not fail the stream.
            new File(fileName).delete();
        }
    }

    public static final DeleteStoryFileConsumer INSTANCE;

    static {
        DeleteStoryFileConsumer instance = new DeleteStoryFileConsumer();
        INSTANCE = instance;
    }
}
