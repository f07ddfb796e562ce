// Short name in the shrunk release for androidx.viewbinding.ViewBinding; stands for it (the generated bindings implement it).
package androidx.viewbinding;

public interface a extends ViewBinding {
}
