package app.converter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface ModelConverter<I, O> {
  I toModel(O o);
  List<I> toModels(List<? extends O> oes);

  O toEntity(I i);

  List<O> toEntities(List<? extends I> ies);

  // Element-wise list mappings shared by the implementations
  final class ConverterDefaults {
    public static <I, O> List<I> mapAllToModels(ModelConverter<I, O> converter, List<? extends O> oes) {
      Intrinsics.checkParameterIsNotNull(oes, "oes");
      // The input's size sets the capacity, since any List is a Collection; an empty input returns
      // an empty list.
      ArrayList<I> result = new ArrayList<I>(CollectionsKt.collectionSizeOrDefault(oes, 10));
      Iterator<? extends O> iterator = oes.iterator();
      while (iterator.hasNext()) {
        result.add(converter.toModel(iterator.next()));
      }
      return result;
    }

    public static <I, O> List<O> mapAllToEntities(ModelConverter<I, O> converter, List<? extends I> ies) {
      Intrinsics.checkParameterIsNotNull(ies, "ies");
      ArrayList<O> result = new ArrayList<O>(CollectionsKt.collectionSizeOrDefault(ies, 10));
      Iterator<? extends I> iterator = ies.iterator();
      while (iterator.hasNext()) {
        result.add(converter.toEntity(iterator.next()));
      }
      return result;
    }
  }
}
