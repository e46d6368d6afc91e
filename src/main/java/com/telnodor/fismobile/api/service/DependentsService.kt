package com.telnodor.fismobile.api.service

interface DependentsService
