// Stand-in for androidx data binding (databinding-runtime is not served on Maven Central).
// The application-level mapper that the build tool would generate: it joins the app's mapper
// (com.ixtara.jarirapp.DataBinderMapperImpl) and, through its dependencies, the library mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper(new com.ixtara.jarirapp.DataBinderMapperImpl());
  }
}
