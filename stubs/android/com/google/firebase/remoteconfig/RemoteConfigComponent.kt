/*
 * Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config, which no registry here
 * serves). The app's copy of Firebase Performance's DI module (AppDependencies, ConfigFactory) only
 * names it as the type of a provider, so it has no members.
 */
package com.google.firebase.remoteconfig

/** The Remote Config component a Firebase Performance module is given a provider of. */
class RemoteConfigComponent
