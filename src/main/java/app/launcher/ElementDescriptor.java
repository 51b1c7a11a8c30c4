package app.launcher;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A serial descriptor seen from its elements (kotlinx SerialDescriptor); of wraps any descriptor. */
public interface ElementDescriptor extends SerialDescriptor {

    static ElementDescriptor of(final SerialDescriptor descriptor) {
        if (descriptor instanceof ElementDescriptor) {
            return (ElementDescriptor) descriptor;
        }
        return new ElementDescriptor() {
            @Override public String getSerialName() { return descriptor.getSerialName(); }
            @Override public SerialKind getKind() { return descriptor.getKind(); }
            @Override public boolean isNullable() { return descriptor.isNullable(); }
            @Override public boolean isInline() { return descriptor.isInline(); }
            @Override public int getElementsCount() { return descriptor.getElementsCount(); }
            @Override public List<Annotation> getAnnotations() { return descriptor.getAnnotations(); }
            @Override public String getElementName(int index) { return descriptor.getElementName(index); }
            @Override public int getElementIndex(String name) { return descriptor.getElementIndex(name); }
            @Override public List<Annotation> getElementAnnotations(int index) { return descriptor.getElementAnnotations(index); }
            @Override public SerialDescriptor getElementDescriptor(int index) { return descriptor.getElementDescriptor(index); }
            @Override public boolean isElementOptional(int index) { return descriptor.isElementOptional(index); }
            @Override public boolean equals(Object o) { return descriptor.equals(o); }
            @Override public int hashCode() { return descriptor.hashCode(); }
            @Override public String toString() { return descriptor.toString(); }
        };
    }
}
