// Stands in for dagger.hilt.android.internal.builders.ServiceComponentBuilder of Hilt's
// hilt-android (an AAR).
package dagger.hilt.android.internal.builders;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/** Builds the component of one service. */
public interface ServiceComponentBuilder {
    /** Binds the service the component is built for; returns this builder. */
    ServiceComponentBuilder service(Service service);

    ServiceComponent build();
}
