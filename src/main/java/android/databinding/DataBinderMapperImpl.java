/*
 * Adds the app package's own mapper to the merged binding lookup.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ot.taxi48c.DataBinderMapperImpl());
  }
}
