package app.converter;

import i.n.l_2;
import i.s.d.s;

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
    /**
     * Maps in iteration order with one output per input, so sizes match. An empty list gives an
     * empty list.
     */
    public static <I, O> List<I> mapAllToModels(ModelConverter<I, O> converter, List<? extends O> oes) {
      s.b(oes, "oes");
      ArrayList<I> result = new ArrayList<I>(l_2.a(oes, 10));
      Iterator<? extends O> iterator = oes.iterator();
      while (iterator.hasNext()) {
        result.add(converter.toModel(iterator.next()));
      }
      return result;
    }

    /**
     * Same contract as mapAllToModels, in the toEntity direction.
     */
    public static <I, O> List<O> mapAllToEntities(ModelConverter<I, O> converter, List<? extends I> ies) {
      s.b(ies, "ies");
      ArrayList<O> result = new ArrayList<O>(l_2.a(ies, 10));
      Iterator<? extends I> iterator = ies.iterator();
      while (iterator.hasNext()) {
        result.add(converter.toEntity(iterator.next()));
      }
      return result;
    }
  }
}
