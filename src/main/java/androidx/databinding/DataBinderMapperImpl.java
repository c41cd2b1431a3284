package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. It merges the app's mapper with the library
 * mappers that the app mapper's collectDependencies() names, so DataBindingUtil finds the binding
 * class of every data-binding layout. The build tool that would otherwise generate this class is
 * not part of this build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorsavo.motoins.DataBinderMapperImpl());
  }
}
