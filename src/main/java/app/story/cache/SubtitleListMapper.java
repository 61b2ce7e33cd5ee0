/*
 * Wraps a ModelConverter as a Kotlin function reference so TrainingCache can turn a subtitle
 * entity list into SubtitleModel values inside an Rx map; getName, getOwner and getSignature only
 * describe the reference for reflection.
 */
package app.story.cache;

import app.converter.ModelConverter;
import app.subtitle.db.subtitle.SubtitleEntity;
import app.story.model.SubtitleModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SubtitleListMapper extends FunctionReference implements Function1 {
    public SubtitleListMapper(ModelConverter modelConverter) {
        super(1, modelConverter);
    }

    @Override
    public final String getName() {
        return "mapOutList";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ModelConverter.class);
    }

    @Override
    public final String getSignature() {
        return "mapOutList(Ljava/util/List;)Ljava/util/List;";
    }

    public final List<SubtitleModel> invoke(List<SubtitleEntity> list) {
        Intrinsics.checkParameterIsNotNull(list, "p1");
        // The converter passed to super becomes the bound receiver, and the list is handed to its
        // toEntities.
        return ((ModelConverter) this.receiver).toEntities(list);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
