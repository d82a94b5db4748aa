package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
  /**
   * Returns the primitive for the given key template.
   */
  ComposeUiSupport getPrimitive(KeyTemplateSpec keyTemplate)
      throws GeneralSecurityException;

}
