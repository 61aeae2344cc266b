/*
 * Groups seven empty final marker classes under one abstract base, so a span kind is told apart
 * only by its runtime class.
 */
package accessibility;

public interface SpanKinds {
    abstract class SpanKind {}

    final class SpanVariantB extends SpanKind {}

    final class SpanVariantC extends SpanKind {}

    final class SpanVariantD extends SpanKind {}

    final class SpanVariantE extends SpanKind {}

    final class SpanVariantF extends SpanKind {}

    final class SpanVariantG extends SpanKind {}

    final class SpanVariantH extends SpanKind {}
}
