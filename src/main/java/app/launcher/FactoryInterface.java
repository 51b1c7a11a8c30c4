package app.launcher;

/**
 * A message or its builder (protobuf-lite's MessageLiteOrBuilder).
 */
public interface FactoryInterface {
}
