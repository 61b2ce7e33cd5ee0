/*
 * Puts two ProductApi sources and a subtitle converter behind Single-returning calls for story
 * training. Translations of a word, a token or a subtitle word, and the story's word list, go
 * straight to the remote source. The vocabulary list is read from the local source and then mapped
 * by the converter. The only state is the three injected collaborators. Each instance method
 * checks its object arguments before delegating, so a null argument throws at call time rather
 * than inside the returned Single.
 */
package app.story.repository;

import app.converter.ModelConverter;
import app.remote.api.ProductApi;
import app.story.model.SubtitleModel;
import app.training.playlist.VocabularySubtitleModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class TrainingInteractor {


    public final ProductApi localRepository;
    public final ProductApi remoteRepository;
    public final ModelConverter<SubtitleModel, VocabularySubtitleModel> vocabularyMapper;

    public TrainingInteractor(ProductApi trainingLocalRepository,
                              ProductApi trainingRemoteRepository,
                              ModelConverter<SubtitleModel, VocabularySubtitleModel> vocabularySubtitleMapper) {
        // All three collaborators are required; these checks throw before any field is assigned.
        Intrinsics.checkParameterIsNotNull(trainingLocalRepository, "trainingLocalRepository");
        Intrinsics.checkParameterIsNotNull(trainingRemoteRepository, "trainingRemoteRepository");
        Intrinsics.checkParameterIsNotNull(vocabularySubtitleMapper, "vocabularySubtitleMapper");

        this.localRepository = trainingLocalRepository;
        this.remoteRepository = trainingRemoteRepository;
        this.vocabularyMapper = vocabularySubtitleMapper;
    }

    public final Single<String> translateWord(String word) {
        Intrinsics.checkParameterIsNotNull(word, "word");
        return remoteRepository.getCodeForName(word);
    }

    public final Single<List<String>> loadStoryWords(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        return remoteRepository.getNamesForCode(storyId);
    }

    public final Single<List<VocabularySubtitleModel>> loadStoryVocabulary(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        // Conversion runs inside map, so it happens only after the local read emits a list. An
        // error from the local source skips the converter and goes straight to the subscriber.
        Single map = localRepository.getRecordsByName(storyId)
                .map(new Function<List, List>() {
                    @Override
                    public final List apply(List list) {
                        Intrinsics.checkParameterIsNotNull(list, "it");
                        return vocabularyMapper.toEntities(list);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(map, "trainingLocalRepository.…leMapper.mapOutList(it) }");
        return map;
    }

    /**
     * This static accessor reads the converter field directly from the given interactor.
     */
    public static final ModelConverter getVocabularyMapper(TrainingInteractor trainingInteractor) {
        return trainingInteractor.vocabularyMapper;
    }

    public final Single<String> translateSubtitleWord(VocabularySubtitleModel subtitleModel, int wordPosition, String word) {
        Intrinsics.checkParameterIsNotNull(subtitleModel, "subtitleModel");
        Intrinsics.checkParameterIsNotNull(word, "word");
        // The subtitle contributes only its story id and paragraph number. Together with
        // wordPosition these pick out one word, for example ("s1", 4, 2, word).
        return remoteRepository.formatProduct(subtitleModel.getStoryId(), subtitleModel.getParagraphNum(), wordPosition, word);
    }

    public final Single<String> translateToken(String wordToken, String word) {
        Intrinsics.checkParameterIsNotNull(wordToken, "wordToken");
        Intrinsics.checkParameterIsNotNull(word, "word");
        // Both the token and the plain word are passed through unchanged to the remote source.
        return remoteRepository.getProductPrice(wordToken, word);
    }
}
