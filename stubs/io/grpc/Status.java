// Stand-in for gRPC's Status (the library of the app's maker): the status that the native
// composition library returns; nothing on the Java side reads it.
package io.grpc;

public final class Status {
}
