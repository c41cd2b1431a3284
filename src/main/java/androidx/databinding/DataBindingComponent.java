package androidx.databinding;

/**
 * The binding component of this app, the type every *BindingImpl constructor and
 * DataBinderMapper.getDataBinder takes. The app declares no instance binding adapters, so the
 * component has no getters; the build tool that would otherwise generate this interface is not
 * part of this build.
 */
public interface DataBindingComponent {
}
