/*
 * Binds a ModelConverter as a one-argument Kotlin function that converts a list with toEntities.
 * getOrdersByIds maps the entities fetched by id through it into StoryModel lists. The converter
 * given to the constructor is the receiver for every call. The name, owner and signature overrides
 * are reflection metadata and do not affect conversion.
 */
package app.story.cache;

import app.converter.ModelConverter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class TrainingStoriesMapper extends FunctionReference implements Function1 {
    public final List invoke(List stories) {
        Intrinsics.checkParameterIsNotNull(stories, "p1");
        return ((ModelConverter) this.receiver).toEntities(stories);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((List) value);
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

    public TrainingStoriesMapper(ModelConverter mapper) {
        super(1, mapper);
    }
}
