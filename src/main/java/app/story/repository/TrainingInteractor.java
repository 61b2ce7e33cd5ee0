package app.story.repository;

import app.converter.ModelConverter;
import app.remote.api.ProductApi;
import app.story.model.SubtitleModel;
import app.training.playlist.VocabularySubtitleModel;

import i.s.d.s;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Vocabulary lists come from the local repository, while every word and translation call goes to
 * the remote one.
 */
public final class TrainingInteractor {


    public final ProductApi localRepository;
    public final ProductApi remoteRepository;
    public final ModelConverter<SubtitleModel, VocabularySubtitleModel> vocabularyMapper;

    public TrainingInteractor(ProductApi trainingLocalRepository,
                              ProductApi trainingRemoteRepository,
                              ModelConverter<SubtitleModel, VocabularySubtitleModel> vocabularySubtitleMapper) {
        s.b(trainingLocalRepository, "trainingLocalRepository");
        s.b(trainingRemoteRepository, "trainingRemoteRepository");
        s.b(vocabularySubtitleMapper, "vocabularySubtitleMapper");

        this.localRepository = trainingLocalRepository;
        this.remoteRepository = trainingRemoteRepository;
        this.vocabularyMapper = vocabularySubtitleMapper;
    }

    public final Single<String> translateWord(String word) {
        s.b(word, "word");
        return remoteRepository.getCodeForName(word);
    }

    public final Single<List<String>> loadStoryWords(String storyId) {
        s.b(storyId, "storyId");
        return remoteRepository.getNamesForCode(storyId);
    }

    public final Single<List<VocabularySubtitleModel>> loadStoryVocabulary(String storyId) {
        s.b(storyId, "storyId");
        // Mapping runs on each emitted list, so an empty list maps to an empty result. An error
        // from the repository passes through without mapping.
        Single map = localRepository.getRecordsByName(storyId)
                .map(new Function<List, List>() {
                    @Override
                    public final List apply(List list) {
                        s.b(list, "it");
                        return vocabularyMapper.toModels(list);
                    }
                });
        s.a(map, "trainingLocalRepository.…leMapper.mapOutList(it) }");
        return map;
    }

    public static final ModelConverter getVocabularyMapper(TrainingInteractor trainingInteractor) {
        return trainingInteractor.vocabularyMapper;
    }

    public final Single<String> translateSubtitleWord(VocabularySubtitleModel subtitleModel, int wordPosition, String word) {
        s.b(subtitleModel, "subtitleModel");
        s.b(word, "word");
        // The story id and paragraph number are sent along with the position and word, so the
        // remote call sees where the word occurs, not just its text.
        return remoteRepository.formatProduct(subtitleModel.getStoryId(), subtitleModel.getParagraphNum(), wordPosition, word);
    }

    public final Single<String> translateToken(String wordToken, String word) {
        s.b(wordToken, "wordToken");
        s.b(word, "word");
        return remoteRepository.getProductPrice(wordToken, word);
    }
}
