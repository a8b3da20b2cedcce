// Stand-in for protobuf's extension registry (com.google.protobuf).
package com.google.protobuf;

public final class w_2 {
}
